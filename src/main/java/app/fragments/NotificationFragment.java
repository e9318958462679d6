/*
 * Lists the notifications held by NotificationViewModel in reverse order in a RecyclerView, and
 * clears the unread badge when it is opened from MainActivity. onCreateView inflates the layout
 * and hides the empty-state view; onViewCreated fills the list once the view exists.
 */
package app.fragments;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;
import com.bharticoncept.R;

import java.util.Collections;
import java.util.List;

public class NotificationFragment extends BasePaymentFragment  {

    public LinearLayout noItemLayout;
    public RecyclerView notificationRecycler;

    public NotificationViewModel notificationViewModel;

   public NotificationFragment(){}


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification, container, false);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        noItemLayout = v.findViewById(R.id.no_item_layout);

        noItemLayout.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opening the list counts as reading: the badge is hidden and the stored unread count is
        // reset to 0, but only when the host is MainActivity.
        if (getActivity() instanceof MainActivity){

            MainActivity mainActivity = ((MainActivity)getActivity());
            mainActivity.notificationBadge.setVisibility(View.GONE);
            PreferenceManager.getDefaultSharedPreferences(mainActivity.contextHolder.context).edit().putInt("unreadNotification", 0).apply();
        }

        List notificationList = notificationViewModel.getNotificationEntityList();
        // Reverses the returned list in place, so its last entry shows first.
        Collections.reverse(notificationList);

        // An empty list shows the empty-state view; the recycler still gets its adapter either
        // way.
        if (notificationList.isEmpty()){
            noItemLayout.setVisibility(View.VISIBLE);
        }

       notificationRecycler = view.findViewById(R.id.notification_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
       notificationRecycler.setLayoutManager(linearLayoutManager);
       notificationRecycler.setAdapter(new NotificationAdapter(getActivity(),notificationList));



    }
}
