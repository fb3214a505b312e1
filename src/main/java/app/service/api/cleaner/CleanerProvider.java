package app.service.api.cleaner;

import app.cleaner.core.base.task.CleanerController;

/**
 * The cleaner service started with the app, where one is built in.
 */
public abstract class CleanerProvider extends CleanerController {
}
