/*
 * Pages note fragments, one for each entry in notes, each built from that entry's category. Both
 * the page count and the page content come from notes, so position n shows the category of the nth
 * note.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

import app.fragments.NoteFragment;

public final class NotesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public List<PDFNotesDynamicDataModel> notes;
    public List<StudyMaterialUniqueCategoryData> categories;

    public NotesPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, List notes, List categories) {
        super(fragmentManager);
        this.notes = notes;
        this.categories = categories;
    }

    @Override
    public final Fragment getItem(int position) {
        // A new fragment is built each time the pager asks for this page.
        return new NoteFragment(this.notes.get(position).getCategory());
    }

    @Override
    public final int getCount() {
        return this.notes.size();
    }
}
