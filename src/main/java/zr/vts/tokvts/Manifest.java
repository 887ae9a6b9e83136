package zr.vts.tokvts;

/**
 * Holds the app's map-receive permission name as a string constant.
 */
public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="zr.vts.tokvts.permission.MAPS_RECEIVE";
  }
}
