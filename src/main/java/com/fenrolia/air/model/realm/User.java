package com.fenrolia.air.model.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject{

    @PrimaryKey
    public long id;

    public String firstName;
    public String lastName;

    public RealmList<City> cities;

    public City currentCity;

    public Settings settings;
    public Notifications notifications;
    public String email;
    public String gender;

    /**
     * Returns null when no User is stored. Only the first row is read, so at most one local user
     * is expected.
     */
    public static User loadFromRealm(Realm realm) {
        return realm.where(User.class).findFirst();
    }
}
