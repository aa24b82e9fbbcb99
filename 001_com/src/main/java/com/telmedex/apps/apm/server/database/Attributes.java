package com.telmedex.apps.apm.server.database;

/**
 * Set of profile attributes.
 */
public class Attributes {
}
