/*
 * Concrete section adapter that keeps every default of its abstract parent unchanged.
 */
package itemadapter;

public final class DefaultItemAdapter extends AbstractItemAdapter {
}
