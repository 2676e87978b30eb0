package com.e.diseno_concreto_armado.clases;

public class clsAs {

    private double Mu,fy,fc,b,d,Ø;

    public clsAs(double mu, double fy, double fc, double b, double d, double ø) {
        Mu = mu;
        this.fy = fy;
        this.fc = fc;
        this.b = b;
        this.d = d;
        Ø = ø;
    }

    // Iterates As and the compression block depth "a" (both rounded to 2 decimals) until "a" stops changing
    public double to_As(){
        // Starts with a = d/5 as the first guess. The loop ends only when "a" repeats to two
        // decimals, so inputs that make it oscillate between values would never end.
        double as, a1, a=d/5;
        do{
            as=Mu/(Ø*fy*(d-a/2));
            double aNuevo=fy*as/(b*0.85*fc);
            as=Math.round(as*100)/100.0;
            a1=Math.round(a*100)/100.0;
            a=Math.round(aNuevo*100)/100.0;
        }while (a1!=a);

        return as;
    }

}
