/*
 * Drives the event detail screen: when it gains control of a container it pushes the event's
 * title, subtitle, description and images, then builds lists of information-row presenters for the
 * info, share and contact sections and hands each list to the container. Row click handlers call
 * back into this presenter, which starts browser or share intents, toggles and saves the favorite
 * flag, or navigates through Triad to a map or opening-times screen. The event, repository and
 * Triad are fixed at construction, while the three row lists are replaced each time control is
 * gained.
 */
package com.solrorex.regioapp.eventdetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.solrorex.regioapp.ActivityComponent;
import com.solrorex.regioapp.R;
import com.solrorex.regioapp.map.MapScreen;
import com.solrorex.regioapp.model.Calendar;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.Image;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.Price;
import com.solrorex.regioapp.persistence.EventRepository;
import com.solrorex.regioapp.view.InformationRowPresenter;
import com.solrorex.regioapp.view.InformationRowView;
import com.nhaarman.triad.BasePresenter;
import com.nhaarman.triad.Triad;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class EventDetailPresenter extends BasePresenter<EventDetailContainer, ActivityComponent> {

    @NonNull
    private final Event mEvent;

    @NonNull
    private final EventRepository mEventRepository;

    @NonNull
    private final Triad mTriad;

    /**
     * Each list is replaced with a fresh one at the start of its apply method; the empty lists
     * from the constructor only cover the time before control is gained.
     */
    private ArrayList<InformationRowPresenter> mSharePresenters;
    private ArrayList<InformationRowPresenter> mContactPresenters;
    private ArrayList<InformationRowPresenter> mInfoPresenters;

    public EventDetailPresenter(@NonNull Event event, @NonNull EventRepository eventRepository, @NonNull Triad triad) {
        mEvent = event;
        mEventRepository = eventRepository;
        mTriad = triad;

        mSharePresenters = new ArrayList<>();
        mContactPresenters = new ArrayList<>();
        mInfoPresenters = new ArrayList<>();
    }

    @Override
    protected void onControlGained(@NonNull EventDetailContainer container, @NonNull ActivityComponent component) {
        container.setTitle(mEvent.getTitle());
        container.setSubtitle(mEvent.getSubtitle());
        container.setDescription(mEvent.getLongDescription());

        applyImages(container);
        applyInfo(container);
        applyShare(container);
        applyContact(container);

    }

    private void applyImages(@NonNull EventDetailContainer container){
        // Copies the event's list so inserting the main image leaves the event's own list
        // unchanged; an event with two extra images gets three pages, the main one at index 0.
        List<Image> images = new ArrayList<>(mEvent.getImages());
        // The event's main image is shown first
        images.add(0, new Image(mEvent.getImgUrl()));
        container.setImages(images);
    }
    private void applyShare(@NonNull EventDetailContainer container){
        mSharePresenters = new ArrayList<>();

        InformationRowPresenter sharePresenter = new InformationRowPresenter(resources().get().getString(R.string.share), "", true){

            @Override
            public void onClick(InformationRowView v) {
                onShareClicked();
            }
        };

        // The title reflects the favorite flag at the moment the section is built.
        String title;
        if (mEvent.isFavorite()) {
            title = resources().get().getString(R.string.is_favorite);
        } else {
            title = resources().get().getString(R.string.add_favorite);
        }

        InformationRowPresenter favoritePresenter = new InformationRowPresenter(title, "", false){
            @Override
            public void onClick(InformationRowView v) {
                onToggleFavoriteClicked();
                // Reads the flag after the toggle, so the row shows the new state; it updates the
                // clicked view in place rather than rebuilding the section.
                v.setTitle(mEvent.isFavorite() ? resources().get().getString(R.string.is_favorite) : resources().get().getString(R.string.add_favorite));

            }
        };

        mSharePresenters.add(sharePresenter);
        mSharePresenters.add(favoritePresenter);

        if(mSharePresenters.isEmpty() ){
            container.hideShare();
        } else {
            container.addShareOptions(mSharePresenters);
        }
    }
    private void applyContact(@NonNull EventDetailContainer container){
        mContactPresenters = new ArrayList<>();

        // The address row appears only when the formatted address has a non-blank character;
        // tapping it opens the map, which still needs a linked Location.
        final String address = getFormattedAddress();
        if (notEmpty(address)) {
            mContactPresenters.add(new InformationRowPresenter(resources().get().getString(R.string.address), address, true){
                @Override
                public void onClick(InformationRowView view) {
                    onViewOnMapClicked();
                }
            });
        }

        // The phone comes from the custom location fields even when a Location is linked.
        String phone = mEvent.getCustomLocationPhone();
        if (notEmpty(phone)) {
            // No onClick is overridden, so this row has no tap action of its own here.
            mContactPresenters.add(new InformationRowPresenter(resources().get().getString(R.string.phone), phone, false));
        }

        if (notEmpty(mEvent.getOfficialSite())) {
            mContactPresenters.add(new InformationRowPresenter(resources().get().getString(R.string.eventdetail_info_website), mEvent.getOfficialSite(), true){

                @Override
                public void onClick(InformationRowView v) {
                    onWebsiteClicked();
                }
            });
        }

        // Every contact row is optional, so this list can end up empty and the section hidden.
        if(mContactPresenters.isEmpty()){
            container.hideContact();
        } else {
            container.addContactOptions(mContactPresenters);
        }
    }
    private void applyInfo(@NonNull EventDetailContainer container){
        mInfoPresenters = new ArrayList<>();
        // The "when" row is added first, ahead of the opening time and then the price rows, which
        // fixes their display order.
        mInfoPresenters.add(new InformationRowPresenter(resources().get().getString(R.string.when), mEvent.getDuration(), false));
        applyFirstOpeningTime(container);
        applyPrices();

        if(mInfoPresenters.isEmpty()){
            container.hideInfo();
        } else {
            container.addInfoOptions(mInfoPresenters);
        }
    }

    private void applyFirstOpeningTime(@NonNull EventDetailContainer container) {
        // Only the upcoming calendar entry becomes a row, titled with its weekday name; with no
        // upcoming calendar nothing is added.
        Calendar cal = mEvent.getUpcomingCalendar();
        if (cal != null) {
            final DateTime startDate = cal.getStartDate();
            // The array must hold seven names starting with Monday; a start date on a Wednesday
            // gives day of week 3 and so days[2].
            final String[] days = container.getContext().getResources().getStringArray(R.array
                    .days);

            // Joda day of week runs from 1 (Monday) to 7 (Sunday)
            String day = days[startDate.getDayOfWeek() - 1];
            mInfoPresenters.add(new InformationRowPresenter(day, cal.getTimeString(), true) {
                @Override
                public void onClick(InformationRowView v) {
                    onOpeningTimesClicked();
                }
            });
        }
    }

    private void onOpeningTimesClicked() {
        mTriad.goTo(new OpeningTimesScreen(mEvent));
    }

    /**
     * Whitespace-only strings count as empty, so "  " gives false.
     */
    private boolean notEmpty(String string) {
        return string != null && !string.trim().isEmpty();
    }

    /**
     * Uses the linked Location when present, otherwise the event's custom location fields. Empty
     * parts are skipped. For example, "Main 1", "1234AB", "Town" gives "Main 1, 1234AB, Town".
     */
    private String getFormattedAddress() {
        String address;
        String zipcode;
        String city;

        Location loc = mEvent.getLocation();
        // One source is used for all three parts; fields are never mixed between the Location and
        // the custom ones.
        if (loc == null) {
            address = mEvent.getCustomLocationAddress();
            zipcode = mEvent.getCustomLocationZipcode();
            city = mEvent.getCustomLocationCity();

        } else {
            address = loc.getAddress();
            zipcode = loc.getZipcode();
            city = loc.getCity();
        }

        String out = "";
        if (address != null && !address.isEmpty()) {
            out += address + ", ";
        }

        if (zipcode != null && !zipcode.isEmpty()) {
            out += zipcode + ", ";
        }

        if (city != null && !city.isEmpty()) {
            out += city;
        }

        return out.trim();
    }

    private void applyPrices() {
        // One row per price in the order getPrices returns them, label as title and description as
        // value.
        for (Price price : mEvent.getPrices()) {
            mInfoPresenters.add(new InformationRowPresenter(price.getLabel(), price.getDescription(), false));
        }
    }

    public void onWebsiteClicked() {
        // The container supplies the Context, so without one the click does nothing.
        if (container().isPresent()) {
            String website = mEvent.getOfficialSite();
            if (website != null) {
                if (!website.startsWith("http://") && !website.startsWith("https://")) {
                    website = "http://" + website;
                }

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(website));
                PackageManager packageManager = container().get().getContext().getPackageManager();

                // Starting an intent no activity can handle would throw ActivityNotFoundException,
                // so a toast is shown instead.
                if (packageManager.queryIntentActivities(i, 0).isEmpty()) {
                    Toast.makeText(container().get().getContext(), resources().get().getString(R.string.website_error), Toast.LENGTH_SHORT).show();
                } else {
                    container().get().getContext().startActivity(i);
                }
            }
        }
    }

    public void onShareClicked() {
        if (container().isPresent()) {
            // The share text is the title, followed by ": " and the site when one is set; the same
            // text also titles the chooser.
            String shareBody = mEvent.getTitle();
            if (mEvent.getOfficialSite() != null && !mEvent.getOfficialSite().isEmpty()) {
                shareBody += ": " + mEvent.getOfficialSite();
            }

            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            container().get().getContext().startActivity(Intent.createChooser(sharingIntent, shareBody));
        }
    }

    public void onToggleFavoriteClicked() {
        // The flag flips in memory first; it is persisted through the repository only while a
        // container is attached.
        mEvent.setIsFavorite(!mEvent.isFavorite());

        if (container().isPresent()) {
            mEventRepository.save(mEvent);
        }
    }

    public void onViewOnMapClicked() {
        // Only a linked Location can be shown on the map, so an event with just custom address
        // fields gets a toast.
        if (mEvent.getLocation() == null) {
            Toast.makeText(container().get().getContext(), resources().get().getString(R.string.location_missing), Toast.LENGTH_SHORT).show();
        } else {
            mTriad.goTo(new MapScreen(mEvent.getLocation()));
        }
    }

    public void onToolbarIconClicked() {
        // The container's openDrawer toggles, so a second tap closes the drawer.
        if (container().isPresent()) {
            container().get().openDrawer();
        }
    }
}
