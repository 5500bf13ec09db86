/*
 * Bundles one instance of each repository, all supplied by the caller, and returns those same
 * instances on every call. All code that shares one gateway therefore shares the same in-memory
 * data and favorite state. Nothing is built or wired here. Links between repositories, such as the
 * event repository's use of a location repository, are set up by whoever constructs them.
 */
package com.solrorex.regioapp.persistence;

import android.support.annotation.NonNull;

public class MemoryRepositoryGateway implements RepositoryGateway {

    @NonNull
    private final SlideRepository mSlideRepository;

    @NonNull
    private final LocationGroupRepository mLocationGroupRepository;

    @NonNull
    private final EventRepository mEventRepository;

    @NonNull
    private final LocationRepository mLocationRepository;

    /**
     * Stores the references as given. The only null protection is the annotations.
     */
    public MemoryRepositoryGateway(@NonNull SlideRepository slideRepository,
                                   @NonNull LocationGroupRepository locationGroupRepository,
                                   @NonNull EventRepository eventRepository,
                                   @NonNull LocationRepository locationRepository) {
        mSlideRepository = slideRepository;
        mLocationGroupRepository = locationGroupRepository;
        mEventRepository = eventRepository;
        mLocationRepository = locationRepository;
    }

    @NonNull
    @Override
    public SlideRepository slideRepository() {
        return mSlideRepository;
    }

    @NonNull
    @Override
    public LocationGroupRepository locationGroupRepository() {
        return mLocationGroupRepository;
    }

    @NonNull
    @Override
    public EventRepository eventRepository() {
        return mEventRepository;
    }

    @NonNull
    @Override
    public LocationRepository locationRepository() {
        return mLocationRepository;
    }

}
