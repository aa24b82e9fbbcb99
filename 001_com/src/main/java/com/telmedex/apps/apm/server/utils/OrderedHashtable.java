package com.telmedex.apps.apm.server.utils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Not truly a "hash". Null values for the key cannot be used and keys have to
 * be objects. It works by using a Vector object to maintain the keys order and
 * a Hashtable to store the associations key-value.
 *
 */
public class OrderedHashtable {

    private Vector orderedKeys;
    private Hashtable hashTable;

    /**
     * Construct a OrderedHashtable
     */
    public OrderedHashtable() {
        orderedKeys = new Vector();
        hashTable = new Hashtable();
    }

    /**
     * Construct a OrderedHashtable
     * 
     * @param initialCapacity  initial size for hashTable and orderedKeys
     */
    public OrderedHashtable(int initialCapacity) {
        orderedKeys = new Vector(initialCapacity);
        hashTable = new Hashtable(initialCapacity);
    }

    /**
     * Put values in parallel to the hashTable and to orderedKeys
     * 
     * @param key
     * @param value
     * @return previous value associated with specified key
     */
    public synchronized Object put(Object key, Object value) {
        // indexOf is a linear scan, so put costs O(n) in the number of keys.
        int i = orderedKeys.indexOf(key);
        if (i == -1) {
            orderedKeys.addElement(key);
        } else {
            // Re-putting an existing key keeps its original position.
            orderedKeys.setElementAt(key, i);
        }
        return hashTable.put(key, value);
    }

    /**
     * Delegate to hashTable
     * 
     * @param key
     * @return value found
     * @throws NullPointerException
     */
    public synchronized Object get(Object key) {
        return hashTable.get(key);
    }

    /**
     * @return ordered keys enumeration
     */
    public synchronized Enumeration keys() {
        // Returns a live Vector enumeration; changing the table while enumerating is not guarded
        // by this lock.
        return orderedKeys.elements();
    }

    /**
     * Will create a copy of all elements in right order before returning the
     * enumeration. Use keys() or elementAt() if you want to save CPU time. Not
     * safe for big hashtables.
     * 
     * @return values enumeration
     */
    public synchronized Enumeration elements() {
        // Uses hashTable.size(), which matches orderedKeys only while both stay in step.
        int s = hashTable.size();
        Vector elements = new Vector(s);
        for (int i = 0; i < s; i++) {
            elements.addElement(elementAt(i));
        }
        return elements.elements();
    }

    /**
     * Get the value at index position
     * 
     * @param index
     * @return value at specified position
     * @throws ArrayIndexOutOfBoundsException
     */
    public synchronized Object elementAt(int index) throws ArrayIndexOutOfBoundsException {
        Object key = orderedKeys.elementAt(index);
        return hashTable.get(key);
    }

    /**
     * Get the key at index position
     * 
     * @param index
     * @return key at specified position
     * @throws ArrayIndexOutOfBoundsException
     */
    public synchronized Object keyAt(int index) throws ArrayIndexOutOfBoundsException {
        return orderedKeys.elementAt(index);
    }

    /**
     * Return the index position of specified key
     * 
     * @param key
     * @return the index of specified key
     */
    public synchronized int getIndex(Object key) {
        return orderedKeys.indexOf(key);
    }

    /**
     * Remove specified key and object associated
     * 
     * @param key
     */
    public synchronized void remove(Object key) {
        // Linear removal from the Vector, then from the Hashtable; an absent key is ignored by
        // both.
        orderedKeys.removeElement(key);
        hashTable.remove(key);
    }

    /**
     * Remove element at specified position
     * 
     * @param i
     */
    public synchronized void removeElementAt(int i) {
        Object key = orderedKeys.elementAt(i);
        orderedKeys.removeElementAt(i);
        hashTable.remove(key);
    }

    /**
     * Clear both vector and hashtable
     */
    public synchronized void clear() {
        orderedKeys.removeAllElements();
        hashTable.clear();
    }

    /**
     * @return key count
     */
    public synchronized int size() {
        // Counts ordered keys, matching hashTable while both are kept in step.
        return orderedKeys.size();
    }

    /**
     * Ensure capacity for the orderedKeys Vector
     * 
     * @param capacity
     */
    public synchronized void ensureCapacity(int capacity) {
        orderedKeys.ensureCapacity(capacity);
    }
}
