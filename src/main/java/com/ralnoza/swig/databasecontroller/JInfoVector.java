/*
 * Wraps a native vector of DatabaseElement records with index-based access, appending and removal.
 * Every element returned to Java is wrapped as owning its own native pointer.
 */
package com.ralnoza.swig.databasecontroller;

public class JInfoVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public JInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(JInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        database_controllerJNI.delete_JInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
		delete();
  }

  public JInfoVector() {
    this(database_controllerJNI.new_JInfoVector(), true);
  }

  public int size() {
    return database_controllerJNI.JInfoVector_size(swigCPtr, this);
  }

  public DatabaseElement set(int index, DatabaseElement element) {
    // The element returned by set is wrapped as owned, so it is freed when that wrapper is deleted
    // or finalized.
    return new DatabaseElement(database_controllerJNI.JInfoVector_set(swigCPtr, this, index, DatabaseElement.getCPtr(element), element), true);
  }

  public void add(int index, DatabaseElement element) {
    // Inserts at a given index; push_back appends to the end.
    database_controllerJNI.JInfoVector_add(swigCPtr, this, index, DatabaseElement.getCPtr(element), element);
  }

  public void push_back(DatabaseElement element) {
    database_controllerJNI.JInfoVector_push_back(swigCPtr, this, DatabaseElement.getCPtr(element), element);
  }

  public DatabaseElement get(int index) {
    // Each call returns a new owning wrapper, so two calls with the same index give two
    // independent Java objects.
    return new DatabaseElement(database_controllerJNI.JInfoVector_get(swigCPtr, this, index), true);
  }

  public DatabaseElement remove(int index) {
    return new DatabaseElement(database_controllerJNI.JInfoVector_remove(swigCPtr, this, index), true);
  }

  public void clear() {
    database_controllerJNI.JInfoVector_clear(swigCPtr, this);
  }

  public DatabaseElement back() {
    // Returns the last element as an owning wrapper.
    return new DatabaseElement(database_controllerJNI.JInfoVector_back(swigCPtr, this), true);
  }

}
