/*
 * Supplies two DBIndex objects, a primary one and a secondary one.
 */
package app.dict.listeners;

import com.altatro.dict.DBIndex;

public interface DictIndexProvider {

    DBIndex primaryIndex();

    DBIndex secondaryIndex();
}
