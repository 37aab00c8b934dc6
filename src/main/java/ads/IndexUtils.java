package ads;

import java.util.ArrayList;

public final class IndexUtils {

  /**
   * Wraps the index by the larger of sequenceSize and the list's size.
   */
  public static int wrapIndex(ArrayList<?> data, int sequenceSize, int indexWithinSequence) {
    // Throws ArithmeticException when both sizes are 0; for example, index 4 with sizes 1 and 3
    // gives 4 % 3 = 1.
    return indexWithinSequence
        % Math.max(sequenceSize, data.size());
  }
}
