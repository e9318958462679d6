package key;

/**
 * The key of a service method binding: the data, resource and transcode classes it converts
 * between. Two keys are equal when their three classes are.
 */
public final class BindingKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public BindingKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BindingKey)) {
            return false;
        }
        BindingKey other = (BindingKey) o;
        // The first two classes must be non-null or equals throws; the third may be null and
        // equals only another null.
        return first.equals(other.first) && second.equals(other.second)
                && (third == null ? other.third == null : third.equals(other.third));
    }

    @Override
    public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third class hashes as 0, so keys equal under equals always get equal hash codes.
        return 31 * result + (third != null ? third.hashCode() : 0);
    }
}
