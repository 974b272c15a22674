/*
 * Groups a jackpot slot and five numbered sub-category slots, each one a SubcategoryJp, with a
 * getter and setter for every slot. No field is set at construction, so every getter returns null
 * until its setter is called, and callers must check each slot. The class carries no Parceler
 * annotation.
 */
package com.evtario.sportpesa.data.models.bet_history;

public final class Categories {

    private SubcategoryJp jackpot;
    /**
     * The numbered slots are separate fields rather than a list, so a sixth slot would need its
     * own field, getter and setter.
     */
    private SubcategoryJp subCategory1;
    private SubcategoryJp subCategory2;
    private SubcategoryJp subCategory3;
    private SubcategoryJp subCategory4;
    private SubcategoryJp subCategory5;

    public final SubcategoryJp getJackpot() {
        return this.jackpot;
    }

    public final SubcategoryJp getSubCategory1() {
        return this.subCategory1;
    }

    public final SubcategoryJp getSubCategory2() {
        return this.subCategory2;
    }

    public final SubcategoryJp getSubCategory3() {
        return this.subCategory3;
    }

    public final SubcategoryJp getSubCategory4() {
        return this.subCategory4;
    }

    public final SubcategoryJp getSubCategory5() {
        return this.subCategory5;
    }

    public final void setJackpot(SubcategoryJp jackpot) {
        this.jackpot = jackpot;
    }

    public final void setSubCategory1(SubcategoryJp subCategory1) {
        this.subCategory1 = subCategory1;
    }

    public final void setSubCategory2(SubcategoryJp subCategory2) {
        this.subCategory2 = subCategory2;
    }

    public final void setSubCategory3(SubcategoryJp subCategory3) {
        this.subCategory3 = subCategory3;
    }

    public final void setSubCategory4(SubcategoryJp subCategory4) {
        this.subCategory4 = subCategory4;
    }

    public final void setSubCategory5(SubcategoryJp subCategory5) {
        this.subCategory5 = subCategory5;
    }
}
