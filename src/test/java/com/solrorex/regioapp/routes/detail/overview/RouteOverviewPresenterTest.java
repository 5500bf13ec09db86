/*
 * Builds a two-waypoint Route from JSON with Gson, inflates the overview layout and binds a
 * RouteOverviewPresenter to it. The test then reads the values that the start row (1) and the end
 * row (2) show, each taken from an InformationRowView's presenter.
 */
package com.solrorex.regioapp.routes.detail.overview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.model.Route;
import com.solrorex.regioapp.view.InformationRowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The start and end rows show a waypoint's address, else its city, else its label.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteOverviewPresenterTest {

    @Test
    public void startAndEndFallBackFromAddressToCityToLabel() {
        // The start has an address, so it shows "Markt"; the end's address is empty, so its city
        // "Wijlre" is shown.
        RouteOverviewView view = overviewFor(
                node("Markt", "Gulpen", "5"), node("", "Wijlre", "41"));
        assertEquals("Markt", value(view, 1));
        assertEquals("Wijlre", value(view, 2));

        // With both address and city empty, the label is shown.
        view = overviewFor(node("", "", "7"), node("", "", "33"));
        assertEquals("7", value(view, 1));
        assertEquals("33", value(view, 2));
        // The subtitle also shows "7", the start's label.
        assertEquals("7", ((TextView) view.findViewById(R.id.view_route_overview_subtitletv)).getText().toString());
    }

    private static String node(String address, String city, String label) {
        // Values are put into the JSON unescaped, so they must not hold quotes or backslashes.
        return "{\"node\":{\"address\":\"" + address + "\",\"city\":\"" + city + "\",\"label\":\"" + label + "\"}}";
    }

    private static RouteOverviewView overviewFor(String first, String last) {
        Route route = new Gson().fromJson("{\"id\":\"4\",\"waypoints\":[" + first + "," + last + "],\"pois\":[]}", Route.class);
        RouteOverviewView view = (RouteOverviewView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.view_route_overview, null);
        // The presenter is bound to the view before the route with waypoints is set, the order
        // this test relies on.
        RouteOverviewPresenter presenter = new RouteOverviewPresenter(null, route);
        presenter.acquire(view, new ActivityComponent());
        presenter.setRouteWithWaypoints(route);
        return view;
    }

    private static String value(RouteOverviewView view, int row) {
        ViewGroup rows = (ViewGroup) view.findViewById(R.id.view_route_overview_rows);
        // Reads the row presenter's value rather than the row's TextView.
        return ((InformationRowView) rows.getChildAt(row)).getPresenter().getValue();
    }
}
