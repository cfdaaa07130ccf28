package app.contracts;

/**
 * The Bluetooth scan for scales, as the dependency graph names it; its stream is ItemSource's.
 */
public interface ScaleConnector extends ItemSource {
}
