/*
 * Triad presenter type for a dashboard tile; it adds no behaviour.
 */
package com.solrorex.regioapp.dashboard;

import com.solrorex.regioapp.ActivityComponent;
import com.nhaarman.triad.BasePresenter;

public class DashboardBlockPresenter extends BasePresenter<DashboardBlockContainer, ActivityComponent> {

}
