/*
 * Pages through the menu's live classes and, separately, each style's dance classes, adding each
 * loaded page to lists held by this object. A request at start 0 shows the loading state, and its
 * answer clears the kept list before adding; answers for later starts append. After each answer,
 * the whole accumulated list, not just the new page, goes to showLiveClasses. Dance lists are
 * keyed by class name and created empty on first use.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.view.LiveClassCallback;

/**
 * The live classes shown from the menu, paged by start, and the dance classes of each style; the
 * pages loaded so far are kept and shown together.
 */
public class NavigationLiveClassViewModel extends ViewModel {
    /**
     * Final and handed out by getLiveClassesList, so callers hold the same list that later pages
     * clear and fill.
     */
    private final List<NavigationLiveClassDataModel> liveClasses = new ArrayList<>();
    private final Map<String, List<NavigationLiveClassDataModel>> danceClasses = new HashMap<>();

    public void fetchNavigationLiveClasses(LiveClassCallback view, int start) {
        if (start == 0) {
            view.showLoading(true);
        }
        ApiCallback.api().getLiveClasses(start).enqueue(new ApiCallback<NavigationLiveClassModel>(view) {
            @Override
            void onSuccess(NavigationLiveClassModel body) {
                view.showLoading(false);
                // The clear waits for the answer, so the old pages stay visible while page 0
                // loads, and an error leaves them in place. For example, if start 0 returns 10
                // items and a later start returns 5, showLiveClasses gets 15; a new start-0 answer
                // of 10 then leaves 10.
                if (start == 0) {
                    liveClasses.clear();
                }
                if (body.getData() != null) {
                    liveClasses.addAll(body.getData());
                }
                view.showLiveClasses(liveClasses);
            }

            @Override
            void onError() {
                view.showLoading(false);
                view.showNoNetwork();
            }
        });
    }

    public void fetchDanceLiveClasses(LiveClassCallback view, int start, String className) {
        if (start == 0) {
            view.showLoading(true);
        }
        ApiCallback.api().getLiveClassesByExam(start, className).enqueue(new ApiCallback<NavigationLiveClassModel>(view) {
            @Override
            void onSuccess(NavigationLiveClassModel body) {
                view.showLoading(false);
                // Looked up when the answer arrives, creating the entry if absent, so each class
                // name's pages accumulate separately.
                List<NavigationLiveClassDataModel> list = getDanceClassesList(className);
                if (start == 0) {
                    list.clear();
                }
                if (body.getData() != null) {
                    list.addAll(body.getData());
                }
                view.showLiveClasses(list);
            }

            @Override
            void onError() {
                view.showLoading(false);
                view.showNoNetwork();
            }
        });
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return liveClasses;
    }

    public boolean isLiveClassPresent() {
        return !liveClasses.isEmpty();
    }

    /**
     * Creates and stores an empty list for a name not seen before, so even isDanceClassPresent
     * adds a map entry. A null className is an ordinary key in the HashMap.
     */
    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        List<NavigationLiveClassDataModel> list = danceClasses.get(className);
        if (list == null) {
            list = new ArrayList<>();
            danceClasses.put(className, list);
        }
        return list;
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }
}
