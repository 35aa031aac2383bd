package com.fenrolia.air.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

/**
 * List of info items (a string array) whose header texts go to the host's action bar. A click is
 * handed to the host, which must implement Callbacks.
 */
public class InfoListFragment extends ListFragment {

    /**
     * Implemented by the host activity: position is the clicked item's index in the array.
     */
    public interface Callbacks {
        void onItemSelected(int position);
    }

    private Callbacks mCallbacks;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCallbacks = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        if (mCallbacks != null) {
            mCallbacks.onItemSelected(position);
        }
    }

    public void setTitle(int titleRes) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleRes);
        }
    }

    public void setSubtitle(int subtitleRes) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subtitleRes);
        }
    }

    /**
     * Shows the items of the string array arrayRes.
     */
    public void setInfos(int arrayRes) {
        setListAdapter(new ArrayAdapter<>(requireActivity(),
                android.R.layout.simple_list_item_activated_1, android.R.id.text1,
                getResources().getStringArray(arrayRes)));
    }

    /**
     * In the two-pane layout the clicked item stays activated (highlighted) by the list's single
     * choice.
     */
    public void setActivateOnItemClick(boolean activateOnItemClick) {
        getListView().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
    }

    private ActionBar getActionBar() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }
}
