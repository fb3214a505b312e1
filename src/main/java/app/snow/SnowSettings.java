package app.snow;

/**
 * Settings a Snowflake can be built with; the flake takes all it needs from its template.
 */
public class SnowSettings {
}
