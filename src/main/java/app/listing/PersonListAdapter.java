/*
 * Shows each Child in children with a full name and birth date, and attaches two
 * ChildActionListener instances to every row: the delete icon gets mode 0 and the edit icon mode
 * 1. Clicks reach the settings screen through deleteCallback and addCallback, two SettingsHolder
 * references set from outside; a null callback makes the matching click do nothing. A null
 * children list counts as empty.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DatePartsKt;
import app.settings.SettingsHolder;
import text.StringUtilsKt;
import strings.StringJoiner;
import checks.ArgumentValidator;

import com.mikepenz.iconics.view.IconicsImageView;
import com.mideto.android.R;
import com.mideto.android.model.Child;

import java.util.ArrayList;

public final class PersonListAdapter extends RecyclerView.Adapter {

    public ArrayList<Child> children;

    public SettingsHolder deleteCallback;

    public SettingsHolder addCallback;

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.children;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PersonViewHolder personViewHolder = (PersonViewHolder) viewHolder;
        ArgumentValidator.checkParameterNotNull(personViewHolder, "holder");
        ArrayList arrayList = this.children;
        Child child = arrayList != null ? (Child) arrayList.get(i) : null;
        // The name is first name, a space and last name joined by StringJoiner; with no child,
        // both parts passed are null.
        personViewHolder.nameView.setText(StringJoiner.join(child != null ? child.getFirstName() : null, " ", child != null ? child.getLastName() : null));
        String dateOfBirthIso = child != null ? child.getDateOfBirthIso() : null;
        // The date is shown only for a non-null, non-blank ISO string; otherwise the text is
        // cleared, so a recycled row never keeps an earlier child's date.
        if (!(dateOfBirthIso == null || StringUtilsKt.isBlank(dateOfBirthIso))) {
            String dateOfBirthIso2 = child != null ? child.getDateOfBirthIso() : null;
            ArgumentValidator.checkNotNull(dateOfBirthIso2);
            // The parts of splitDate are shown in reverse order: a result [p0, p1, p2] displays as
            // "p2. p1. p0". Fewer than three parts throw IndexOutOfBoundsException.
            java.util.List split = DatePartsKt.splitDate(dateOfBirthIso2);
            personViewHolder.birthDateView.setText(((Object) split.get(2)) + ". " + ((Object) split.get(1)) + ". " + ((Object) split.get(0)));
        } else {
            personViewHolder.birthDateView.setText("");
        }
        // New listeners are made on every bind so they carry the current position i; argument
        // order picks the mode, with position first for delete and last for edit.
        personViewHolder.deleteIcon.setOnClickListener(new ChildActionListener(i, this, child));
        personViewHolder.editIcon.setOnClickListener(new ChildActionListener(this, child, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ArgumentValidator.checkParameterNotNull(viewGroup, "parent");
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.person_item, viewGroup, false);
        ArgumentValidator.checkNotNull(inflate);
        PersonViewHolder personViewHolder = new PersonViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.person_name);
        ArgumentValidator.checkExpressionNotNull(findViewById, "findViewById(...)");
        personViewHolder.nameView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.person_birth_date);
        ArgumentValidator.checkExpressionNotNull(findViewById2, "findViewById(...)");
        personViewHolder.birthDateView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.icon_delete);
        ArgumentValidator.checkExpressionNotNull(findViewById3, "findViewById(...)");
        personViewHolder.deleteIcon = (IconicsImageView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.icon_edit);
        ArgumentValidator.checkExpressionNotNull(findViewById4, "findViewById(...)");
        personViewHolder.editIcon = (IconicsImageView) findViewById4;
        return personViewHolder;
    }
}
