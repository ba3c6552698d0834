package com.ralnoza.plan2nav.model;

/**
 * Abstract base class for items such as {@link LabeledCode}.
 */
public abstract class Item {}
