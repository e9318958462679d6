/*
 * Shows notes for a query. onCreateView inflates the layout, finds the list, creates a
 * fragment-scoped NoteViewModel and asks it for notes, passing this fragment as the ReadOnlyView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NoteAdapter;
import app.view.ReadOnlyView;
import com.tornevo.core.viewmodel.NoteViewModel;
import com.bharticoncept.R;

public class NoteFragment extends BasePaymentFragment implements ReadOnlyView {

  public NoteAdapter adapter;
  public RecyclerView recyclerView;
  public String query  = "";
  public NoteFragment fragment;
  public NoteViewModel noteViewModel;

  /** The query is kept as an argument too, so a fragment recreated by the system reads it back. */
  public NoteFragment(String query) {
    this.query = query;
    Bundle args = new Bundle();
    args.putString("query", query);
    setArguments(args);
  }

  /**
   * Public no-argument constructor, which the framework uses when it recreates the fragment; the
   * query then comes from the arguments.
   */
  public NoteFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_note, container, false);
    fragment = this;
    noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
    recyclerView = root.findViewById(R.id.list);
    // A stored argument wins over the field, and a missing key keeps the field's current value.
    if (getArguments() != null)
      query = getArguments().getString("query", query);
    noteViewModel.getNotes(fragment ,query);
    return root;
  }

}
