/*
 * Abstract base whose only state is a mutable ItemAdapter field named item.
 */
package ui.adapter;

import app.collections.ItemAdapter;

public abstract class ItemWrapperBase {

    public ItemAdapter item;
}
