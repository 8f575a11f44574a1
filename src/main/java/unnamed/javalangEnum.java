package unnamed;

public abstract class javalangEnum<E extends javalangEnum<E>> {
    private final String name;

    /**
     * Subclasses pass each constant's name and its position in declaration order; only the name
     * is asked for.
     */
    protected javalangEnum(String name, int ordinal) {
        this.name = name;
    }

    public final String name() {
        return name;
    }
}
