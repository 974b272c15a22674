package app.garlaria;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;

import java.util.List;

/**
 * Wraps the filter for mode 0 of DraveNorFilterCallback. A null filter skips that mode's setup.
 */
public final class DraveNorFilterHolder
{
    public final DraveNorFilter filter;

    public DraveNorFilterHolder(DraveNorFilter filter, List list)
    {
        this.filter = filter;
    }
}
