package items;

import java.util.List;

/**
 * Stand-in for a list library's item container, whose obfuscated name a merged lambda of the app
 * (app.settings.PersonDeleteTask, its non-settings kind) reads. Only the member called is here.
 */
public interface ItemContainer {
    List getItems();
}
