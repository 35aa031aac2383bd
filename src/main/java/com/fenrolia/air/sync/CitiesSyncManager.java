/*
 * Keeps the user's cities in the local Realm store in step with the server's list of locations.
 * Each server-bound operation first waits on the session token. It then runs a blocking Retrofit
 * call on the executor and maps the HTTP status to a CitiesSyncException code. Only on success
 * does it write to Realm, inside a single transaction. Cities get their names by reverse geocoding
 * their coordinates, trying the device geocoder first and then the Google API one, and keeping the
 * complete address nearest to the point. setCurrentCity and deleteCurrentCity touch only Realm and
 * make no request.
 */
package com.fenrolia.air.sync;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.fenrolia.air.R;
import com.fenrolia.air.location.Address;
import com.fenrolia.air.location.AndroidGeocoder;
import com.fenrolia.air.location.Geocoder;
import com.fenrolia.air.location.GoogleApiGeocoder;
import com.fenrolia.air.model.json.Location;
import com.fenrolia.air.model.json.Token;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.network.UserService;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import retrofit2.Response;

public class CitiesSyncManager extends SyncManager {

    /**
     * Indicates that the city can't be deleted because of a conflict on the server side.
     */
    public static final int ERROR_CITY_CONFLICT = 257;

    /**
     * Indicates that the city that should be deleted is not found on the server side.
     */
    public static final int ERROR_CITY_NOT_FOUND = 258;

    /**
     * Indicates that no usable address (city name, country name and country code) could be
     * found for the location by reverse geocoding.
     */
    public static final int ERROR_REVERSE_GEOCODING_FAILED = 260;

    /**
     * Service built from the authenticated client; it serves the list, create and delete location
     * calls.
     */
    private final UserService mService;

    /**
     * Asked first for every reverse lookup; mGoogleApiGeocoder is only asked when this one throws
     * or yields no complete address.
     */
    private Geocoder mNativeGeocoder;
    private Geocoder mGoogleApiGeocoder;

    CitiesSyncManager(Executor executor, SessionManager manager) {
        super(executor, manager);

        // Both geocoders receive the locale that is the default when the manager is constructed.
        Context context = manager.getApplicationContext();
        mNativeGeocoder = new AndroidGeocoder(context, Locale.getDefault());
        mGoogleApiGeocoder = new GoogleApiGeocoder(context, Locale.getDefault(),
                context.getString(R.string.google_api_key));
        mService = manager.getAuthClient().createService(UserService.class);
    }

    @Override
    public Task<Void> sync() {
        // Chaining on the token task means a failed token lookup fails the returned task before
        // any request is sent; the sync work then runs as its own task on the same executor.
        return getSessionManager().getToken().continueWithTask(getExecutor(),
                new Continuation<Token, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Token> task) throws Exception {
                        task.getResult(); // throws if the token request failed
                        return newCitySyncTask();
                    }
                });
    }

    /**
     * Builds a Location with the device's default timezone and id -1, which marks the current
     * city; sync() keeps that city by id, not by the server list.
     */
    public Task<Void> setCurrentCity(double latitude, double longitude) {
        Location location = new Location();
        location.id = -1L;
        location.latitude = latitude;
        location.longitude = longitude;
        location.timezone = TimeZone.getDefault().getID();

        return Tasks.call(getExecutor(), () -> {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();

                User user = User.loadFromRealm(realm);

                // If the stored current city already has id -1, the new one gets -2, so
                // copyToRealmOrUpdate creates a fresh object instead of overwriting the one
                // deleted below. Example: stored -1 gives new -2; stored -2 leaves new at -1, so
                // the ids alternate.
                if (user.getCurrentCity() != null
                        && user.getCurrentCity().getId() == location.id) {
                    location.id--;
                }

                // Geocoding runs inside the open transaction because createCityFromLocation writes
                // the City itself; a null result means no complete address was found.
                City city = createCityFromLocation(realm, location);
                if (city == null) {
                    throw new CitiesSyncException("Failed to reverse geocoding the response",
                            ERROR_REVERSE_GEOCODING_FAILED);
                }

                // The old current city is deleted only after the new City exists, so the throw
                // above skips this deletion.
                if (user.getCurrentCity() != null) {
                    user.getCurrentCity().deleteFromRealm(true);
                }

                user.setCurrentCity(city);
                realm.commitTransaction();
            } finally {
                realm.close();
            }

            return null;
        });
    }

    /**
     * Works only on Realm and needs no token; when there is no current city it returns without
     * opening a transaction.
     */
    public Task<Void> deleteCurrentCity() {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try {
                    User user = User.loadFromRealm(realm);
                    if (user.getCurrentCity() != null) {
                        realm.beginTransaction();
                        user.getCurrentCity().deleteFromRealm(true);
                        user.setCurrentCity(null);
                        realm.commitTransaction();
                    }
                } finally {
                    realm.close();
                }

                return null;
            }
        });
    }

    public Task<Void> addCity(double latitude, double longitude) {
        // Only the coordinates are sent; the server's reply supplies the id under which the City
        // is stored.
        Location location = new Location(latitude, longitude);
        return getSessionManager().getToken().continueWithTask(getExecutor(),
                new Continuation<Token, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Token> task) throws Exception {
                        task.getResult(); // throws if the token request failed
                        return newAddCityTask(location);
                    }
                });
    }


    /**
     * The same id addresses the server location and the stored City.
     */
    public Task<Void> deleteCity(long id) {
        return getSessionManager().getToken().continueWithTask(getExecutor(),
                new Continuation<Token, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Token> task) throws Exception {
                        task.getResult(); // throws if the token request failed
                        return newDeleteCityTask(id);
                    }
                });
    }

    /**
     * Replaces the user's city list with the server's. Cached City objects are reused by id and
     * unknown ones are geocoded. Those that fail geocoding are left out of the list.
     */
    private Task<Void> newCitySyncTask() {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Blocking call; only 200 proceeds, and every other status throws and fails the
                // task before Realm is opened.
                Response<List<Location>> response = mService.getLocations().execute();
                int statusCode = response.code();

                switch (statusCode) {
                    case RestClient.HTTP_CODE_OK:
                        break;

                    case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                        throw new CitiesSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
                    default:
                        throw new CitiesSyncException("Response code " + response.code(), ERROR_UNKNOWN);
                }

                List<Location> locations = response.body();
                if (locations == null) {
                    throw new CitiesSyncException("Response is empty", ERROR_UNKNOWN);
                }

                Realm realm = Realm.getDefaultInstance();

                try {
                    realm.beginTransaction();

                    User user = User.loadFromRealm(realm);
                    // Ids of every City to keep; the current city's id goes in first, so the
                    // cleanup below never removes it.
                    List<Long> locationIds = new ArrayList<>();
                    if (user.getCurrentCity() != null) {
                        locationIds.add(user.getCurrentCity().getId());
                    }

                    // Clearing the RealmList drops the links only; the City objects themselves
                    // stay until the cleanup below.
                    user.getCities().clear();
                    for (Location location : locations) {
                        // A cached City keeps its stored names, so geocoding only runs for ids
                        // that have no stored City yet.
                        City city = City.loadCityFromRealm(realm, location.id);
                        if (city == null) {
                            city = createCityFromLocation(realm, location);
                        }
                        if (city != null) {
                            user.getCities().add(city);
                            locationIds.add(city.getId());
                        }
                    }

                    // Remove stored cities that are neither the current city nor synced ones
                    if (!locationIds.isEmpty()) {
                        // Example: current city -1, server ids 5 and 7 both resolved, stored
                        // cities -1, 3, 5 and 7; only 3 is deleted.
                        RealmResults<City> deletedCities = realm.where(City.class)
                                .not()
                                .in("id", locationIds.toArray(new Long[locationIds.size()]))
                                .findAll();
                        // Deletes from the end of the live results; the loop ends only because
                        // each deleted object drops out of deletedCities.
                        while (!deletedCities.isEmpty()) {
                            deletedCities.last().deleteFromRealm(true);
                        }
                    } else {
                        // With no current city and no resolvable server location, every stored
                        // City is removed.
                        RealmResults<City> deletedCities = realm.where(City.class).findAll();
                        while (!deletedCities.isEmpty()) {
                            deletedCities.last().deleteFromRealm(true);
                        }
                    }

                    realm.commitTransaction();
                } finally {
                    realm.close();
                }

                return null;
            }
        });
    }

    private Task<Void> newAddCityTask(Location location) {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Only 201 Created counts as success here.
                Response<Location> response = mService.createLocation(location).execute();
                int statusCode = response.code();

                switch (statusCode) {
                    case RestClient.HTTP_CODE_CREATED:
                        break;

                    case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                        throw new CitiesSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
                    default:
                        throw new CitiesSyncException("Response code " + response.code(), ERROR_UNKNOWN);
                }

                // This local shadows the location argument, so the stored City uses the server's
                // reply, including its id.
                Location location = response.body();
                if (location == null) {
                    throw new CitiesSyncException("Response is empty", ERROR_UNKNOWN);
                }

                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();

                    User user = User.loadFromRealm(realm);

                    City city = createCityFromLocation(realm, location);
                    // When this is thrown, the server already holds the new location; because no
                    // City with its id is stored, the next sync() tries to geocode it again.
                    if (city == null) {
                        throw new CitiesSyncException("Failed to reverse geocoding the response",
                                ERROR_REVERSE_GEOCODING_FAILED);
                    }
                    user.getCities().add(city);
                    realm.commitTransaction();
                } finally {
                    realm.close();
                }

                return null;
            }
        });
    }

    private Task<Void> newDeleteCityTask(long id) {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The server delete comes first and the local removal follows only after a 200, so
                // 404 and 409 leave the stored City untouched.
                Response<Void> response = mService.deleteLocation(id).execute();
                int statusCode = response.code();

                switch (statusCode) {
                    case RestClient.HTTP_CODE_OK:
                        break;

                    case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                        throw new CitiesSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
                    case RestClient.HTTP_CODE_NOT_FOUND:
                        throw new CitiesSyncException("City not found", ERROR_CITY_NOT_FOUND);

                    case RestClient.HTTP_CODE_CONFLICT:
                        throw new CitiesSyncException("City can't be deleted", ERROR_CITY_CONFLICT);

                    default:
                        throw new CitiesSyncException("Response code " + response.code(), ERROR_UNKNOWN);
                }

                Realm realm = Realm.getDefaultInstance();
                try {
                    realm.beginTransaction();

                    // A City already missing locally is not an error.
                    City city = City.loadCityFromRealm(realm, id);
                    if (city != null) {
                        city.deleteFromRealm(true);
                    }

                    realm.commitTransaction();
                } finally {
                    // Rolls back if an exception struck between beginTransaction and
                    // commitTransaction, before the instance is closed.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                }

                return null;
            }
        });
    }

    /**
     * The caller must hold an open Realm transaction, because the City is written with
     * copyToRealmOrUpdate, which replaces any stored City with the same id. Returns the managed
     * City, or null when no address with locality, country name and country code was produced.
     */
    private City createCityFromLocation(Realm realm, Location location) {
        List<Address> addresses = new ArrayList<>();
        try {
            try {
                // Asks for up to 10 candidates. An empty filtered list is turned into an
                // exception, so no usable result and a failure both take the same fallback path.
                addresses = mNativeGeocoder.getFromLocation(location.latitude, location.longitude, 10);
                addresses = filterAddresses(addresses);

                if (addresses.isEmpty()) {
                    throw new Exception("addressList is empty with native geocoder");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure of the second geocoder is only logged, and the method goes on with
                // whatever addresses last held.
                try {
                    addresses = mGoogleApiGeocoder
                            .getFromLocation(location.latitude, location.longitude, 10);

                    addresses = filterAddresses(addresses);
                } catch (Exception ge) {
                    ge.printStackTrace();
                }
            }
        } catch (Throwable t) {
            // Store what could be resolved so far, then propagate the error
            Address address = reduceAddresses(addresses, location.latitude, location.longitude);
            // Both inner blocks catch Exception, so this path is taken only by other Throwables
            // such as Error; it stores the best address found so far before rethrowing.
            if (address != null) {
                realm.copyToRealmOrUpdate(new City(location.id, address.getLocality(),
                        address.getCountryName(), address.getCountryCode(), location.timezone,
                        location.latitude, location.longitude));
            }
            throw t;
        }

        // With no complete address, nothing is written and null is returned.
        Address address = reduceAddresses(addresses, location.latitude, location.longitude);
        if (address != null)
            return realm.copyToRealmOrUpdate(new City(location.id, address.getLocality(),
                    address.getCountryName(), address.getCountryCode(), location.timezone,
                    location.latitude, location.longitude));
        else return null;
    }

    /**
     * Keeps only addresses where locality, country name and country code are all set, since each
     * is stored on the City; an input made only of partial addresses yields an empty list.
     */
    private List<Address> filterAddresses(List<Address> addresses) {
        List<Address> filteredAddresses = new ArrayList<>();
        for (Address address : addresses) {
            if (address.getLocality() == null
                    || address.getCountryName() == null
                    || address.getCountryCode() == null) {
                // Partial address
                continue;
            }

            filteredAddresses.add(address);
        }
        return filteredAddresses;
    }

    /**
     * Returns the address whose location lies nearest the given point, measured by Android's
     * distance in metres. It starts from the first entry and checks each one against the current
     * best; the <= lets a later entry win ties. For example, distances 120, 80 and 80 select the
     * third.
     */
    private Address reduceAddresses(List<Address> addresses, double latitude,
            double longitude) {
        if (addresses.isEmpty()) {
            return null;
        }
        Address bestAddress = addresses.get(0);
        // The provider name is empty; only latitude and longitude matter for distanceTo.
        android.location.Location current = new android.location.Location("");
        current.setLatitude(latitude);
        current.setLongitude(longitude);
        for (Address address : addresses) {
            float bestDistance = current.distanceTo(bestAddress.getLocation());
            float distance = current.distanceTo(address.getLocation());
            if (distance <= bestDistance) {
                bestAddress = address;
            }
        }
        return bestAddress;
    }
}
