package items;

/**
 * Stand-in for a list library's item type, which a merged lambda of the app
 * (app.settings.PersonDeleteTask, its non-settings kind) casts to.
 */
public interface Item {
}
