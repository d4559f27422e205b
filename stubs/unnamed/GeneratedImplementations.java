// Stand-in for the database library's lookup of the generated implementation: instantiate makes <Database>_Impl next to the declared class.
package unnamed;

public final class GeneratedImplementations {
    private GeneratedImplementations() {
    }

    /** Null when no implementation was generated for the class. */
    public static Object instantiate(Class type) {
        String packageName = type.getPackage() == null ? "" : type.getPackage().getName();
        String simpleName = type.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1).replace('$', '_');
        String implName = (packageName.isEmpty() ? "" : packageName + ".") + simpleName + "_Impl";
        try {
            return Class.forName(implName, true, type.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // Returns null here, while Room throws a RuntimeException naming the missing class.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + implName, e);
        }
    }
}
