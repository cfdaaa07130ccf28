package model;

/**
 * Parameters of a server request, as a response parser receives them.
 */
public class RequestParams {
}
