/*
 * Empty base class that the top-level JSON models in this package extend.
 */
package com.fenrolia.air.model.json;

public class Object {

}
