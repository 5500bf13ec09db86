/*
 * Robolectric tests of the in-memory location, event and location group repositories. Favourite
 * flags must survive into a new repository built on the same Context, an event's nested location
 * must land in the location repository, and groups must form a tree through parent_id. Models are
 * built from JSON with Gson, so only the fields given are set.
 */
package com.solrorex.regioapp.persistence;

import android.content.Context;

import com.google.gson.Gson;
import com.solrorex.regioapp.model.Event;
import com.solrorex.regioapp.model.Location;
import com.solrorex.regioapp.model.LocationGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemoryRepositoriesTest {

    private final Gson mGson = new Gson();
    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
    }

    private <T> T json(String json, Class<T> type) {
        // Gson fills only the fields in the string; the rest keep their defaults, such as
        // favourite false.
        return mGson.fromJson(json, type);
    }

    @Test
    public void savedFavoriteIsRestoredByNewRepositoryAndUnsavedWhenCleared() {
        Location location = json("{\"id\":5}", Location.class);
        MemoryLocationRepository repository = new MemoryLocationRepository(mContext);
        repository.create(location);
        location.setIsFavorite(true);
        // The flag is set after create, so save alone must store it.
        repository.save(location);

        MemoryLocationRepository restarted = new MemoryLocationRepository(mContext);
        Location reloaded = json("{\"id\":5}", Location.class);
        // A fresh object with id 5 gets its flag from create, since the new repository knows 5 as
        // a favourite.
        restarted.create(reloaded);
        assertTrue(reloaded.isFavorite());
        assertEquals(Collections.singletonList(5L), restarted.getFavoriteIds());

        reloaded.setIsFavorite(false);
        restarted.save(reloaded);
        // A third repository finds nothing, so saving false removes the stored id.
        assertTrue(new MemoryLocationRepository(mContext).getFavoriteIds().isEmpty());
    }

    @Test
    public void incomingEventFlagIsStoredAndItsLocationKept() {
        MemoryLocationRepository locations = new MemoryLocationRepository(mContext);
        Event event = json("{\"id\":7,\"location\":{\"id\":3}}", Event.class);
        event.setIsFavorite(true);
        // The flag on an incoming homepage event is stored without a separate save.
        new MemoryEventRepository(locations, mContext).createHomepageEvents(Collections.singletonList(event));

        MemoryEventRepository restarted = new MemoryEventRepository(locations, mContext);
        assertEquals(Collections.singletonList(7L), restarted.getFavoriteIds());
        // assertSame: the location repository keeps the event's own location object, not a copy.
        assertSame(event.getLocation(), locations.findById(3L));
    }

    @Test
    public void eventWithIdZeroIsNotSaved() {
        MemoryEventRepository repository = new MemoryEventRepository(new MemoryLocationRepository(mContext), mContext);
        Event event = json("{\"id\":0}", Event.class);
        event.setIsFavorite(true);
        // Id 0 is not stored even when the event is marked favourite.
        repository.save(event);
        assertTrue(repository.getFavoriteIds().isEmpty());
    }

    @Test
    public void groupsFormATreeThroughTheirParentId() {
        MemoryLocationGroupRepository repository = new MemoryLocationGroupRepository();
        // Group 1 has no parent_id and group 3 has an explicit null; both count as top level.
        repository.create(Arrays.asList(
                json("{\"id\":1}", LocationGroup.class),
                json("{\"id\":2,\"parent_id\":1}", LocationGroup.class),
                json("{\"id\":3,\"parent_id\":null}", LocationGroup.class)));

        assertEquals(Arrays.asList(1L, 3L), ids(repository.findParentCategories()));
        assertEquals(Collections.singletonList(2L), ids(repository.findChildCategories(1)));
        assertTrue(repository.hasChildCategories(1));
        assertFalse(repository.hasChildCategories(3));
        // An unknown parent id gives an empty list rather than null.
        assertTrue(repository.findChildCategories(99).isEmpty());
    }

    private static List<Long> ids(List<LocationGroup> groups) {
        List<Long> ids = new ArrayList<>();
        for (LocationGroup group : groups) {
            ids.add(group.getId());
        }
        // Sorted, so the checks do not depend on the order the repository returns.
        Collections.sort(ids);
        return ids;
    }
}
