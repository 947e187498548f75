/*
 * A shape content that can supply an Android graphics Path.
 */
package unnamed;

import android.graphics.Path;

interface PathSource extends ShapeContent {
    Path getPath();
}
