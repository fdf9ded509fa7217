/*
 * Plain holder that pairs a key and a value with the field type of each; the constructor sets all
 * four final fields once.
 */
package app.textdata;

final class MapEntryLite {
    public final FieldType keyType;
    public final Object key;
    public final FieldType valueType;
    public final Object value;
    
    public MapEntryLite(FieldType keyType, Object key, FieldType valueType, Object value) {
        this.keyType = keyType;
        this.key = key;
        this.valueType = valueType;
        this.value = value;
    }
}
