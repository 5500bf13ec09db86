package com.solrorex.regioapp.view;

import android.support.annotation.NonNull;

import com.nhaarman.triad.BasePresenter;

/**
 * Keeps the row's state independent of any view, so it outlives container changes and is reapplied
 * each time a view is acquired.
 */
public class InformationRowPresenter extends BasePresenter<InformationRowContainer, com.solrorex.regioapp.ActivityComponent> {
    private String mTitle;
    private String mValue;
    private boolean mShowArrow;

    public InformationRowPresenter(String title, String value, boolean showArrow) {
        mTitle = title;
        mValue = value;
        mShowArrow = showArrow;
    }

    /**
     * Pushes all three values on every acquire, so a view never keeps text or arrow state left
     * from an earlier presenter.
     */
    @Override
    protected void onControlGained(@NonNull InformationRowContainer container, @NonNull com.solrorex.regioapp.ActivityComponent activityComponent) {
        container.setTitle(mTitle);
        container.setValue(mValue);
        if(mShowArrow){
            container.showArrow();
        } else {
            container.hideArrow();
        }
    }

    public String getTitle() {
        return mTitle;
    }

    //used for if the title needs to be changed after the first time the presenter is set.
    public void setTitle(String title) {
        mTitle = title;
        if(container().isPresent()){
            container().get().setTitle(title);
        }
    }

    public String getValue() {
        return mValue;
    }

    //used for if the value needs to be changed after the first time the presenter is set.
    public void setValue(String value) {
        mValue = value;
        if(container().isPresent()){
            container().get().setValue(value);
        }
    }

    public boolean isShowingArrow() {
        return mShowArrow;
    }

    /**
     * The flag is stored even when no container is attached; the next acquire applies it.
     */
    public void showArrow(boolean show) {
        mShowArrow = show;
        if(container().isPresent()){
            if(mShowArrow){
                container().get().showArrow();
            } else {
                container().get().hideArrow();
            }
        }
    }

    //override this class and implement this method to define an onClick action for this view
    public void onClick(InformationRowView v){

    }
}
