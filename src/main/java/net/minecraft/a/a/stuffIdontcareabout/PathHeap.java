/*
 * Binary min-heap of PathPoints ordered by totalCost in a growable array. Each point's heapIndex
 * matches its slot, letting changeDistance re-sort a queued point in place.
 */
package net.minecraft.a.a.stuffIdontcareabout;

public final class PathHeap {

  private PathPoint[] heap = new PathPoint[1024];
  private int size = 0;

  public final PathPoint addPoint(PathPoint point) {
    // Throwing keeps each point in at most one slot.
    if (point.heapIndex >= 0) {
      throw new IllegalStateException("OW KNOWS!");
    } else {
      if (this.size == this.heap.length) {
        PathPoint[] grown = new PathPoint[this.size << 1];
        System.arraycopy(this.heap, 0, grown, 0, this.size);
        this.heap = grown;
      }

      this.heap[this.size] = point;
      point.heapIndex = this.size;
      this.siftUp(this.size++);
      return point;
    }
  }

  public final void clearHeap() {
    this.size = 0;
  }

  /**
   * The heap must be non-empty: at size 0 the read at index -1 throws
   * ArrayIndexOutOfBoundsException. The last element moves to the root and sifts down.
   */
  public final PathPoint dequeue() {
    PathPoint first = this.heap[0];
    PathPoint[] array;
    (array = this.heap)[0] = array[--this.size];
    this.heap[this.size] = null;
    if (this.size > 0) {
      this.siftDown(0);
    }

    first.heapIndex = -1;
    return first;
  }

  public final void changeDistance(PathPoint point, float distance) {
    float oldDistance = point.totalCost;
    point.totalCost = distance;
    // A lower cost can only move the point toward the root, a higher one toward the leaves.
    if (distance < oldDistance) {
      this.siftUp(point.heapIndex);
    } else {
      this.siftDown(point.heapIndex);
    }
  }

  private void siftUp(int index) {
    PathPoint point;
    float cost = (point = this.heap[index]).totalCost;

    while (index > 0) {
      // Slots 5 and 6 share parent 2; parents with a higher cost shift down until the point fits.
      int parentIndex = index - 1 >> 1;
      PathPoint parent;
      if (cost >= (parent = this.heap[parentIndex]).totalCost) {
        break;
      }

      this.heap[index] = parent;
      parent.heapIndex = index;
      index = parentIndex;
    }

    this.heap[index] = point;
    point.heapIndex = index;
  }

  private void siftDown(int index) {
    PathPoint point;
    float cost = (point = this.heap[index]).totalCost;

    while (true) {
      int leftIndex = 1 + (index << 1);
      int rightIndex = leftIndex + 1;
      if (leftIndex >= this.size) {
        break;
      }

      PathPoint left;
      float leftCost = (left = this.heap[leftIndex]).totalCost;
      PathPoint right;
      float rightCost;
      // A missing right child counts as infinite cost, so the left one is chosen.
      if (rightIndex >= this.size) {
        right = null;
        rightCost = Float.POSITIVE_INFINITY;
      } else {
        rightCost = (right = this.heap[rightIndex]).totalCost;
      }

      // Ties go right; the loop stops once the smaller child costs at least as much as the moving
      // point.
      if (leftCost >= rightCost) {
        if (rightCost >= cost) {
          break;
        }

        this.heap[index] = right;
        right.heapIndex = index;
        index = rightIndex;
      } else {
        if (leftCost >= cost) {
          break;
        }

        this.heap[index] = left;
        left.heapIndex = index;
        index = leftIndex;
      }
    }

    this.heap[index] = point;
    point.heapIndex = index;
  }

  public final boolean isEmpty() {
    return this.size == 0;
  }
}
