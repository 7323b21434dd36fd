/*
 * Rectangle centered on the origin that passes its four corners to mesh and keeps a bounding
 * radius.
 */
package app.shape;

public class RectShape extends Shape {
 public float x;
 public float y;
 public final float width;
 public final float height;
 public float radius;
 public RectShape(float width, float height) {
  this.width = width;
  this.height = height;
  float halfWidth = width / 2;
  float halfHeight = height / 2;
  // Width 4 and height 2 give the corners (-2,-1), (2,-1), (2,1), (-2,1).
  mesh.c(new float[] {-halfWidth, -halfHeight,
          halfWidth, -halfHeight,
          halfWidth, halfHeight,
          -halfWidth, halfHeight});
  // Half the diagonal, so a circle of this radius holds every corner: 3 by 4 gives 2.5.
  radius = (float) Math.sqrt(width * width + height * height) / 2;
 }
}
