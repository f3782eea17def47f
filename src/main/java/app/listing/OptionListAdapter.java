/*
 * One RecyclerView adapter serves five single-choice lists, selected by kind: 0 countries, 1
 * insurance companies, 2 Language entries, 3 phone codes, and any other value IdNamePair items
 * shown in a WorkerViewHolder. Every kind inflates the same dialog_custom_list_item row and binds
 * a single text view found by md_title. Each holder gets a reference back to this adapter and acts
 * as its row's click listener. On a tap, the holder reads owner to find who receives the choice.
 * PhoneCodeViewHolder shows this for kind 3.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.ArgumentValidator;

import com.mideto.android.R;
import com.mideto.android.model.Country;
import com.mideto.android.model.InsuranceCompany;
import com.mideto.android.model.PhoneCode;

import java.util.ArrayList;
import java.util.List;

public final class OptionListAdapter extends RecyclerView.Adapter {

    /**
     * Receiver of choices, set from outside after construction; a holder casts it to the type it
     * expects, for example PhoneCodeOwner for kind 3, so a mismatched object fails with
     * ClassCastException on click.
     */
    public Object owner;

    /**
     * Fixed at construction; every switch below branches on it, so the element type of items and
     * the holder class must match this value.
     */
    public final int kind;

    /**
     * Kinds other than 2 accept null here and count it as zero rows; kind 2 reads size without a
     * check.
     */
    public List items;

    /**
     * General constructor: the caller supplies kind, and the list is stored as given, without
     * copying or a null check.
     */
    public OptionListAdapter(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        // i starts at 0, so a null list reports no rows for every kind except 2.
        int i = 0;
        switch (this.kind) {
            case 0:
                List list = this.items;
                if (list != null) {
                    i = list.size();
                }
                return i;
            case 1:
                List list2 = this.items;
                if (list2 != null) {
                    i = list2.size();
                }
                return i;
            case 2:
                // No null check: this depends on the language constructor, which rejects a null
                // list.
                return this.items.size();
            case 3:
                List list3 = this.items;
                if (list3 != null) {
                    i = list3.size();
                }
                return i;
            default:
                // The default kind casts to ArrayList, so another List implementation would throw
                // ClassCastException here.
                ArrayList arrayList = (ArrayList) this.items;
                if (arrayList != null) {
                    i = arrayList.size();
                }
                return i;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // str starts empty, so for kinds 0, 1 and 3 a null list, null element or null name all
        // display as an empty string.
        String str = "";
        switch (this.kind) {
            case 0:
                CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
                ArgumentValidator.checkParameterNotNull(countryViewHolder, "holder");
                List list = this.items;
                if (list != null) {
                    Country country = (Country) list.get(i);
                    if (country != null) {
                        str = country.getName();
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                countryViewHolder.nameView.setText(str);
                return;
            case 1:
                InsuranceCompanyViewHolder insuranceCompanyViewHolder = (InsuranceCompanyViewHolder) viewHolder;
                ArgumentValidator.checkParameterNotNull(insuranceCompanyViewHolder, "holder");
                List list2 = this.items;
                if (list2 != null) {
                    InsuranceCompany insuranceCompany = (InsuranceCompany) list2.get(i);
                    if (insuranceCompany != null) {
                        str = insuranceCompany.getName();
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                insuranceCompanyViewHolder.nameView.setText(str);
                return;
            case 2:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
                ArgumentValidator.checkParameterNotNull(languageViewHolder, "holder");
                // Language rows read the public name field directly, with no fallback for a null
                // list or element.
                languageViewHolder.nameView.setText(((Language) this.items.get(i)).name);
                return;
            case 3:
                PhoneCodeViewHolder phoneCodeViewHolder = (PhoneCodeViewHolder) viewHolder;
                ArgumentValidator.checkParameterNotNull(phoneCodeViewHolder, "holder");
                List list3 = this.items;
                if (list3 != null) {
                    PhoneCode phoneCode = (PhoneCode) list3.get(i);
                    if (phoneCode != null) {
                        str = phoneCode.getValue();
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                // Phone code rows show the code's value, not a name.
                phoneCodeViewHolder.valueView.setText(str);
                return;
            default:
                WorkerViewHolder workerViewHolder = (WorkerViewHolder) viewHolder;
                ArgumentValidator.checkParameterNotNull(workerViewHolder, "holder");
                ArrayList arrayList = (ArrayList) this.items;
                IdNamePair pair;
                String name;
                // The assignment inside the condition reads the pair only when the list is
                // non-null; a null list or a null pair leaves name null, and setText(null) shows
                // empty text.
                if (arrayList != null && (pair = (IdNamePair) arrayList.get(i)) != null) {
                    name = pair.name;
                } else {
                    name = null;
                }
                workerViewHolder.titleView.setText(name);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored: kind alone decides the holder class, so every row of
        // one adapter has the same type.
        switch (this.kind) {
            case 0:
                ArgumentValidator.checkParameterNotNull(viewGroup, "parent");
                // Inflating with attachToRoot false takes layout params from the parent but leaves
                // attaching to RecyclerView.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_custom_list_item, viewGroup, false);
                ArgumentValidator.checkNotNull(inflate);
                CountryViewHolder countryViewHolder = new CountryViewHolder(inflate);
                // This back reference is how the holder reaches owner when its row is clicked; the
                // other kinds store the same adapter under different field names.
                countryViewHolder.listener = this;
                View findViewById = inflate.findViewById(R.id.md_title);
                // The row layout must contain md_title; the check runs before the cast to
                // TextView.
                ArgumentValidator.checkExpressionNotNull(findViewById, "findViewById(...)");
                countryViewHolder.nameView = (TextView) findViewById;
                // The holder itself handles clicks on the whole row.
                inflate.setOnClickListener(countryViewHolder);
                return countryViewHolder;
            case 1:
                ArgumentValidator.checkParameterNotNull(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_custom_list_item, viewGroup, false);
                ArgumentValidator.checkNotNull(inflate2);
                InsuranceCompanyViewHolder insuranceCompanyViewHolder = new InsuranceCompanyViewHolder(inflate2);
                insuranceCompanyViewHolder.callbacks = this;
                View findViewById2 = inflate2.findViewById(R.id.md_title);
                ArgumentValidator.checkExpressionNotNull(findViewById2, "findViewById(...)");
                insuranceCompanyViewHolder.nameView = (TextView) findViewById2;
                inflate2.setOnClickListener(insuranceCompanyViewHolder);
                return insuranceCompanyViewHolder;
            case 2:
                ArgumentValidator.checkParameterNotNull(viewGroup, "parent");
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_custom_list_item, viewGroup, false);
                ArgumentValidator.checkNotNull(inflate3);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(inflate3);
                languageViewHolder.callbacks = this;
                View findViewById3 = inflate3.findViewById(R.id.md_title);
                ArgumentValidator.checkExpressionNotNull(findViewById3, "findViewById(...)");
                languageViewHolder.nameView = (TextView) findViewById3;
                inflate3.setOnClickListener(languageViewHolder);
                return languageViewHolder;
            case 3:
                ArgumentValidator.checkParameterNotNull(viewGroup, "parent");
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_custom_list_item, viewGroup, false);
                ArgumentValidator.checkNotNull(inflate4);
                PhoneCodeViewHolder phoneCodeViewHolder = new PhoneCodeViewHolder(inflate4);
                phoneCodeViewHolder.adapter = this;
                View findViewById4 = inflate4.findViewById(R.id.md_title);
                ArgumentValidator.checkExpressionNotNull(findViewById4, "findViewById(...)");
                phoneCodeViewHolder.valueView = (TextView) findViewById4;
                inflate4.setOnClickListener(phoneCodeViewHolder);
                return phoneCodeViewHolder;
            default:
                ArgumentValidator.checkParameterNotNull(viewGroup, "parent");
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_custom_list_item, viewGroup, false);
                ArgumentValidator.checkNotNull(inflate5);
                WorkerViewHolder workerViewHolder = new WorkerViewHolder(inflate5);
                workerViewHolder.callbacks = this;
                View findViewById5 = inflate5.findViewById(R.id.md_title);
                ArgumentValidator.checkExpressionNotNull(findViewById5, "findViewById(...)");
                workerViewHolder.titleView = (TextView) findViewById5;
                inflate5.setOnClickListener(workerViewHolder);
                return workerViewHolder;
        }
    }

    /**
     * Language-only constructor: it fixes kind 2 and rejects a null list, which getItemCount and
     * onBindViewHolder rely on for this kind.
     */
    public OptionListAdapter(ArrayList arrayList) {
        this.kind = 2;
        ArgumentValidator.checkParameterNotNull(arrayList, "languages");
        this.items = arrayList;
    }
}
