/*
 * Holds the signed-in user's profile in Realm and links it to the saved cities, the currently
 * selected city, and the user's Settings and Notifications objects. loadFromRealm fetches the
 * record. The public getters and setter go through the realmGet$/realmSet$ methods rather than
 * touching the fields directly.
 */
package com.fenrolia.air.model.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_fenrolia_air_model_realm_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class User extends RealmObject implements com_fenrolia_air_model_realm_UserRealmProxyInterface {

    /**
     * As the primary key, id is unique across all stored User objects.
     */
    @PrimaryKey
    public long id;

    public String firstName;
    public String lastName;

    /**
     * A Realm-backed list of saved cities; currentCity is a separate link, and this class does not
     * require it to be one of them.
     */
    public RealmList<City> cities;

    public City currentCity;

    public Settings settings;
    public Notifications notifications;
    public String email;
    public String gender;

    public User() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Takes the first User found, with no filter or sort, so the code assumes at most one stored
     * user; it returns null when none has been saved.
     */
    public static User loadFromRealm(Realm realm) {
        return realm.where(User.class).findFirst();
    }

    /**
     * Going through realmGet$ instead of the field lets a managed proxy override the accessor and
     * read the stored value.
     */
    public RealmList<City> getCities() {
        return realmGet$cities();
    }

    public City getCurrentCity() {
        return realmGet$currentCity();
    }

    public void setCurrentCity(City currentCity) {
        realmSet$currentCity(currentCity);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public RealmList<City> realmGet$cities() {
        return cities;
    }

    @Override
    public City realmGet$currentCity() {
        return currentCity;
    }

    @Override
    public Settings realmGet$settings() {
        return settings;
    }

    @Override
    public Notifications realmGet$notifications() {
        return notifications;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$cities(RealmList<City> cities) {
        this.cities = cities;
    }

    @Override
    public void realmSet$currentCity(City currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public void realmSet$settings(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void realmSet$notifications(Notifications notifications) {
        this.notifications = notifications;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }
}
