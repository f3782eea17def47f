package app.reservation;

public final class CombinerFunction implements vn.c_2 {
    public final int index;
    public final vo.e_2 function;

    public CombinerFunction(vo.e_2 function, int index) {
        this.index = index;
        this.function = function;
    }
}
