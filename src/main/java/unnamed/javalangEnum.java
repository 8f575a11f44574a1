package unnamed;

public abstract class javalangEnum<E extends javalangEnum<E>> {
    private final String name;
    private final int ordinal;

    /**
     * Subclasses pass each constant's name and its position in declaration order.
     */
    protected javalangEnum(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return name;
    }
}
