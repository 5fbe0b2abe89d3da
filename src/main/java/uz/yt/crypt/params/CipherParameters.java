package uz.yt.crypt.params;

/**
* marker interface for cipher parameter classes.
*/
public interface CipherParameters
{
}
