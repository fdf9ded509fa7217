/*
 * Object-array buffer state: elements, a size count and a copy flag.
 */
package app.inference.log;

class ObjectBuffer extends AbstractBuffer {
  Object[] elements;
  boolean needsCopy;
  int size;

  ObjectBuffer(int initialSize) {
    this.elements = new Object[4];
    this.size = 0;
  }

}
