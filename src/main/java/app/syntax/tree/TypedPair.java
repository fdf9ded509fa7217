/*
 * Immutable pair of a UserSampleManager and a Statement with value equality; either part may be
 * null, and equals and hashCode both allow for that.
 */
package app.syntax.tree;

public class TypedPair {
    public final UserSampleManager first;
    public final Statement second;

    public TypedPair(UserSampleManager first, Statement second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TypedPair that = (TypedPair) o;
            if (this.second != null) {
                if (!this.second.equals(that.second)) {
                    return false;
                }
            } else if (that.second != null) {
                return false;
            }

            if (this.first != null) {
                if (!this.first.equals(that.first)) {
                    return false;
                }
            } else if (that.first != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }

}
