/*
 * Opens the store listing of a sibling regional app when one of six region entries is chosen. Each
 * click handler reads that region's package name from string resources through the container's
 * context and passes it to navigateToApp. navigateToApp appends the name to the store page prefix
 * and starts an ACTION_VIEW intent. Every step needs an attached container, so with none a click
 * does nothing.
 */
package com.solrorex.regioapp.otherregions;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.nhaarman.triad.BasePresenter;

public class OtherRegionsPresenter extends BasePresenter<OtherRegionsContainer, ActivityComponent> {

    /**
     * Prefix of a store details page, with the package name appended directly after it with no
     * encoding.
     */
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public void onIJsseldeltaClicked() {
        // The resource lookup needs the container's Context, so it is skipped when no container is
        // attached.
        if (container().isPresent()) {
            navigateToApp(container().get().getContext().getString(
                R.string.view_otherregions_ijsseldelta_package));
        }
    }

    public void onSallandClicked() {
        if (container().isPresent()) {
            navigateToApp(
                container().get().getContext().getString(R.string.view_otherregions_salland_package));
        }
    }

    public void onVechtdalClicked() {
        if (container().isPresent()) {
            navigateToApp(
                container().get().getContext().getString(R.string.view_otherregions_vechtdal_package));
        }
    }

    public void onWaterReijkClicked() {
        if (container().isPresent()) {
            navigateToApp(container().get().getContext().getString(
                R.string.view_otherregions_waterreijk_package));
        }
    }

    public void onHanzestedenClicked() {
        if (container().isPresent()) {
            navigateToApp(container().get().getContext().getString(
                R.string.view_otherregions_hanzesteden_package));
        }
    }

    public void onTwenteClicked() {
        if (container().isPresent()) {
            navigateToApp(
                container().get().getContext().getString(R.string.view_otherregions_twente_package));
        }
    }

    private void navigateToApp(@NonNull String packageName) {
        // Checked again because the Context that starts the activity also comes from the
        // container.
        if (container().isPresent()) {
            String url = PLAY_STORE_URL + packageName;
            // With ACTION_VIEW and an https address, the system picks an installed app that
            // handles the link.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));

            container().get().getContext().startActivity(i);
        }
    }

}
