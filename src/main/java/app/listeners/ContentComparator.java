/*
 * A single Comparator whose integer mode, fixed at construction, picks one of nine orderings over
 * unrelated types: sections by item count, questions, media formats by bitrate, lists of ranked
 * items, ranked entries, index entries, keyed entries and files by name prefix. The static
 * instances are meant to be handed to sort calls. Each mode casts both arguments to its own type,
 * so pairing a comparator with the wrong element type throws ClassCastException.
 */
package app.listeners;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.exoplayer2.Format;
import app.files.FileStore;
import app.indexing.IndexTable;
import app.keys.KeyedRegistry;
import app.ranking.Rankings;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ContentComparator implements Comparator {
    public final static ContentComparator sectionSizeComparator = new ContentComparator(0);
    public final static ContentComparator questionOrderComparator = new ContentComparator(1);
    public final static ContentComparator optionCountComparator = new ContentComparator(2);
    public final static ContentComparator nestedListComparator = new ContentComparator(3);
    public final static ContentComparator nestedMaxComparator = new ContentComparator(4);
    public final static ContentComparator sectionTitleComparator = new ContentComparator(5);
    public final static ContentComparator subjectComparator = new ContentComparator(6);
    public final static ContentComparator fileNameComparator = new ContentComparator(7);
    public final static ContentComparator stringPrefixComparator = new ContentComparator(8);
    /**
     * Values 0 to 7 select a case; any other value, including 8, falls to the file-name prefix
     * ordering.
     */
    public final int mode;

    public ContentComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            // Integer.compare gets its arguments swapped: for sections of 5 and 3 items it returns
            // compare(3, 5) < 0, so the 5-item section sorts first.
            case 0:
                // larger sections first
                return Integer.compare(((SectionModel) obj2).getItemArrayList().size(), ((SectionModel) obj).getItemArrayList().size());
            case 1:
                return TestViewModel.compareQuestions((QuestionResponseModel) obj, (QuestionResponseModel) obj2);
            // For bitrates 800000 and 1200000 passed in that order the result is 400000, which is
            // positive, so the higher bitrate sorts first.
            case 2:
                // Descending by bitrate; subtraction can overflow if the values lie far apart.
                return ((Format) obj2).bitrate - ((Format) obj).bitrate;
            // Orders lists by their first elements only; each list must be non-empty or get(0)
            // throws.
            case 3:
                List<Rankings.OrderedItem> list = (List) obj;
                List<Rankings.OrderedItem> list2 = (List) obj2;
                return list.get(0).compareTo(list2.get(0));
            // Orders lists by their largest element under the element's natural order; an empty
            // list makes Collections.max throw NoSuchElementException.
            case 4:
                List<Rankings.ScoredItem> list3 = (List) obj;
                List<Rankings.ScoredItem> list4 = (List) obj2;
                return ((Rankings.ScoredItem) Collections.max(list3)).compareTo((Rankings.ScoredItem) Collections.max(list4));
            case 5:
                Rankings.RankedEntry rankedEntry = (Rankings.RankedEntry) obj;
                Rankings.RankedEntry rankedEntry2 = (Rankings.RankedEntry) obj2;
                return Rankings.RankedEntry.compareEntries(rankedEntry, rankedEntry2);
            // Ascending by index: an entry with index 2 sorts before one with index 7.
            case 6:
                IndexTable.IndexEntry entry = (IndexTable.IndexEntry) obj;
                IndexTable.IndexEntry entry2 = (IndexTable.IndexEntry) obj2;
                return entry.index - entry2.index;
            // Ascending by key, using the key's own compareTo.
            case 7:
                KeyedRegistry.KeyedEntry keyed = (KeyedRegistry.KeyedEntry) obj;
                KeyedRegistry.KeyedEntry keyed2 = (KeyedRegistry.KeyedEntry) obj2;
                return keyed.getKey().compareTo(keyed2.getKey());
            // Only the first FileStore.prefixLength characters of each name are compared, so files
            // sharing that prefix count as equal; a name shorter than the prefix makes substring
            // throw StringIndexOutOfBoundsException.
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                String name = file.getName();
                int prefixLength = FileStore.prefixLength;
                return name.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
        }
    }
}
