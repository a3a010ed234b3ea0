package unnamed;

/** The ISP detection: running or not, the ISP found, the error of the last run. */
public final class IspState {
    public final boolean detecting;
    public final IspInfo ispInfo;
    public final String error;

    public IspState(boolean detecting, IspInfo ispInfo, String error) {
        this.detecting = detecting;
        this.ispInfo = ispInfo;
        this.error = error;
    }
}
