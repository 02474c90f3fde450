/*
 * Handles a click on a brand row by toggling that brand in its adapter and then reporting the
 * whole selection to the adapter's callback. Each click flips the item id in brandSet and
 * selectedPositions and the name in pendingBrands. It then redraws the row's checkbox icon from
 * the new state and rebuilds the positions of all pending brands within allBrands. Every value the
 * click needs is fixed in final fields at construction, so a row bound to other data needs a new
 * listener.
 */
package com.syretor.atdmobileapp.ui.product.tires.brands;

import com.syretor.atdmobileapp.R;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syretor.atdmobileapp.databinding.NestedItemBinding;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Toggles a brand's selection; switchingField 0 handles OtherBrandsAdapter, any other value PreferredBrandsAdapter.
public final class BrandItemClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the default branch, where adapter and holder must be
     * PreferredBrandsAdapter types or the casts throw ClassCastException.
     */
    public final int switchingField;

    /**
     * Key toggled in both brandSet and selectedPositions; it is boxed to Integer for each
     * contains, add and remove.
     */
    public final int itemId;
    /**
     * Its binding's imageView is the checkbox redrawn after the toggle, so it must belong to the
     * same adapter type as adapter.
     */
    public final RecyclerView.ViewHolder holder;
    /**
     * Toggled in pendingBrands, and then looked up by equality in allBrands along with the other
     * pending names.
     */
    public final String brandName;
    public final ListAdapter adapter;

    public BrandItemClickListener(ListAdapter listAdapter, int itemId, String brandName, RecyclerView.ViewHolder viewHolder, int switchingField) {
        this.switchingField = switchingField;

        this.adapter = listAdapter;
        this.itemId = itemId;
        this.brandName = brandName;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        int itemID = itemId;
        RecyclerView.ViewHolder holder = this.holder;
        String brandName = this.brandName;
        ListAdapter listAdapter = this.adapter;
        switch (switchingField)
        {
            case 0:
            {
                //OtherBrandsAdapter
                OtherBrandsAdapter.NestedViewHolder nestedViewHolder;
                HashSet hashSet;
                boolean contains;
                Set set;
                LinkedHashSet linkedHashSet;
                OtherBrandsAdapter otherBrandsAdapter;

                int viewType = OtherBrandsAdapter.NestedViewHolder.defaultViewType;
                otherBrandsAdapter = (OtherBrandsAdapter) listAdapter;
                nestedViewHolder = (OtherBrandsAdapter.NestedViewHolder) holder;
                hashSet = otherBrandsAdapter.brandSet;
                // Only brandSet membership decides the direction. An absent id is added to all
                // three collections and a present one is removed from all three, so the
                // collections agree only while nothing else edits one of them alone.
                contains = hashSet.contains(itemID);
                set = otherBrandsAdapter.selectedPositions;
                linkedHashSet = otherBrandsAdapter.pendingBrands;
                if (!contains) {
                    hashSet.add(itemID);
                    linkedHashSet.add(brandName);
                    set.add(itemID);
                } else {
                    hashSet.remove(itemID);
                    linkedHashSet.remove(brandName);
                    set.remove(itemID);
                }
                // The icon follows selectedPositions as read after the toggle. For example, if id
                // 7 was absent from brandSet, it has just been added, so the row shows as checked.
                boolean isSelected = set.contains(itemID);
                NestedItemBinding nestedItemBinding = nestedViewHolder.binding;
                if (isSelected) {
                    // A checked row gets the tirepros checkbox only when the adapter's style
                    // equals the accent_tirepros color resource id; any other style gets the
                    // default checked icon.
                    if (otherBrandsAdapter.style == R.color.accent_tirepros) {
                        nestedItemBinding.imageView.setImageResource(R.drawable.checkbox_checked_tirepros);
                    } else {
                        nestedItemBinding.imageView.setImageResource(R.drawable.checkbox_checked_default);
                    }
                } else {
                    nestedItemBinding.imageView.setImageResource(R.drawable.checkbox_empty);
                }
                // Walks pendingBrands in insertion order, so the positions follow pick order. For
                // example, pending [B, A] against allBrands [A, B, C] gives {1, 0}. Names absent
                // from allBrands (indexOf -1) are skipped, and a name listed twice in allBrands
                // contributes only its first position.
                Set<Object> selectedIndices = new LinkedHashSet<>();
                for (String str : (LinkedHashSet<String>) linkedHashSet) {
                    int index = ((List) otherBrandsAdapter.allBrands).indexOf(str);
                    if (index != -1) {
                        selectedIndices.add(index);
                    }
                }
                // Hands the adapter's own pendingBrands set, not a copy, to the fragment's first
                // callback together with the positions. The cast throws if clickListener is any
                // other type.
                TiresBrandFragment$onCreateView$1 tiresBrandFragment$onCreateView$1 = (TiresBrandFragment$onCreateView$1) otherBrandsAdapter.clickListener;
                tiresBrandFragment$onCreateView$1.invoke(linkedHashSet, selectedIndices);
                break;
            }
            default:
            {
                //PreferredBrandsAdapter
                PreferredBrandsAdapter.NestedViewHolder nestedViewHolder;
                HashSet hashSet;
                boolean contains;
                Set set;
                LinkedHashSet linkedHashSet;
                PreferredBrandsAdapter preferredBrandsAdapter;

                // Repeats the case 0 steps on PreferredBrandsAdapter's collections and style, and
                // reports to the fragment's second callback instead.
                int viewType = PreferredBrandsAdapter.NestedViewHolder.defaultViewType;
                preferredBrandsAdapter = (PreferredBrandsAdapter) listAdapter;
                nestedViewHolder = (PreferredBrandsAdapter.NestedViewHolder) holder;
                hashSet = preferredBrandsAdapter.brandSet;
                contains = hashSet.contains(itemID);
                set = preferredBrandsAdapter.selectedPositions;
                linkedHashSet = preferredBrandsAdapter.pendingBrands;
                if (!contains) {
                    hashSet.add(itemID);
                    linkedHashSet.add(brandName);
                    set.add(itemID);
                } else {
                    hashSet.remove(itemID);
                    linkedHashSet.remove(brandName);
                    set.remove(itemID);
                }
                boolean isSelected = set.contains(itemID);
                NestedItemBinding nestedItemBinding = nestedViewHolder.binding;
                if (isSelected) {
                    if (preferredBrandsAdapter.style == R.color.accent_tirepros) {
                        nestedItemBinding.imageView.setImageResource(R.drawable.checkbox_checked_tirepros);
                    } else {
                        nestedItemBinding.imageView.setImageResource(R.drawable.checkbox_checked_default);
                    }
                } else {
                    nestedItemBinding.imageView.setImageResource(R.drawable.checkbox_empty);
                }
                Set<Object> selectedIndices = new LinkedHashSet<>();
                for (String str : (LinkedHashSet<String>) linkedHashSet) {
                    int index = ((List) preferredBrandsAdapter.allBrands).indexOf(str);
                    if (index != -1) {
                        selectedIndices.add(index);
                    }
                }
                TiresBrandFragment$onCreateView$2 tiresBrandFragment$onCreateView$2 = (TiresBrandFragment$onCreateView$2) preferredBrandsAdapter.clickListener;
                tiresBrandFragment$onCreateView$2.invoke(linkedHashSet, selectedIndices);
                break;
            }
        }
    }
}
