/*
 * Posted task that removes whatever fragment currently sits in the test fragment container of the
 * test screen.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.bharticoncept.R;

public final class RemoveTestFragmentTask implements Runnable{
    public final TestActivity activity;

    public RemoveTestFragmentTask(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // When the container is empty nothing happens; the fragment is looked up again for the
        // removal, and commit schedules the change rather than applying it at once.
        if (this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            final androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this.activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            transaction.commit();
        }
    }
}
