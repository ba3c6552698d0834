package com.ralnoza.plan2nav.model;

/**
 * A labeled numeric code. The {@link #toString()} returns the text value,
 * {@link #getCode()} will return the code.
 */
public final class LabeledCode extends Item
{
    /**
     * toString gives only the label, so anything rendering items by toString shows the text, not
     * the code.
     */
    private int code;
    private String label;

    public LabeledCode( int code, String label )
    {
        this.code = code;
        this.label = label;
    }

    public final int getCode()
    {
        return code;
    }

    @Override
    public final String toString()
    {
        return label;
    }
}
