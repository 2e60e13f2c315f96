package gallery.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the images in assets/image, shared by the home screen, the gallery and the viewer,
 * and the position of the one picked in the gallery.
 */
public class ImageData {

    public static List<String> imageNames = new ArrayList<>();

    /**
     * Index into imageNames. The gallery sets it before the viewer opens.
     */
    public static int selectedPosition;
}
