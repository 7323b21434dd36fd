/*
 * Triangle with its base of length size at y -height/2 and its apex on the y axis, passed to mesh
 * as three points.
 */
package app.shape;

public class TriangleShape extends Shape {
 public static final float SQRT3 = (float) Math.sqrt(3);
 public final float size;
 public float width;
 public float height;
 public float inset;
 public TriangleShape(float size) {
  this.size = size;
  width = size;
  height = size / 3 * SQRT3;
  float halfHeight = height / 2;
  // height is size·√3/3 and inset size·√3/2; size 6 gives about 3.46 and 5.20, placing the base at
  // y -1.73 and the apex at about 3.46.
  inset = SQRT3 * (size / 2);
  mesh.c(new float[] {-size / 2, -halfHeight,
          size / 2, -halfHeight,
          0, inset - halfHeight});
 }
}
