/*
 * Item wrapper that adds a raw list of sub-items to the item field it inherits from
 * ItemWrapperBase.
 */
package ui.adapter;

import java.util.List;

public final class ExpandableItemWrapper extends ItemWrapperBase {

    public List subItems;
}
