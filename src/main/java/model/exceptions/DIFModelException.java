package model.exceptions;

/**
 * <p>Description: Error of the model layer, with a cause and an error code.</p>
 */
public class DIFModelException extends Exception {

  private static final long serialVersionUID = 1L;

  /** Error code */
  private int code;

  public DIFModelException(String message, Throwable cause, int code) {
    super(message, cause);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
