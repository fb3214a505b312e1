/*
 * A concrete BaseItemAnimator that adds nothing to the behaviour of its base class.
 */
package ui.animation;

public class BasicItemAnimator extends BaseItemAnimator {
}
